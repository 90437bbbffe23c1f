/*
 * Empty common supertype for the app's model classes; it adds nothing.
 */
package com.app.appbase;

public class AppBaseModel {
}
