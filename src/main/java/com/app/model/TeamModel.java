package com.app.model;

import com.app.appbase.AppBaseModel;

public class TeamModel extends AppBaseModel {
    String name;
    String short_name;
    String image;
    String image_player;

    public String getName() {
        return name;
    }

    /**
     * Type 1 is the short name, or the name when the team has none.
     */
    public String getName(int type) {
        if (type == 1 && short_name != null && !short_name.isEmpty())
            return short_name;
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getImagePlayer() {
        return image_player;
    }
}
