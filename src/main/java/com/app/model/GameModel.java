/*
 * A game with an id, name and image; Gson fills it from a games reply, and the setters let code
 * build one directly.
 */
package com.app.model;

import com.app.appbase.AppBaseModel;

public class GameModel extends AppBaseModel {
    long id;
    String name;
    String image;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
