/*
 * Wraps a response whose data is a list of GameModel, and also supplies four fixed GameModel
 * entries built in code rather than read from that list.
 */
package com.app.model.webresponsemodel;

import com.app.appbase.AppBaseResponseModel;
import com.app.model.GameModel;

import java.util.List;

public class GamesResponseModel extends AppBaseResponseModel {
    List<GameModel> data;

    public List<GameModel> getData() {
        return data;
    }

    /**
     * Each get*Game call builds a new GameModel with a hard-coded id, name and image, so a caller
     * can change the result without affecting later calls; the ids used are 1, 4, 5 and 6.
     */
    public GameModel getKabbadiGame() {
        GameModel game = new GameModel();
        game.setId(1L);
        game.setName("Kabbadi");
        game.setImage("https://assets.example/game/thumbnail/kabbadi-icon1.png");
        return game;
    }

    public GameModel getBaseBallGame() {
        GameModel gamemodel = new GameModel();
        gamemodel.setId(4L);
        gamemodel.setName("BaseBall");
        gamemodel.setImage("https://assets.example/game/thumbnail/Baseball-icon.png");
        return gamemodel;
    }

    public GameModel getHandBallGame() {
        GameModel gamemodel = new GameModel();
        gamemodel.setId(5L);
        gamemodel.setName("HandBall");
        gamemodel.setImage("https://assets.example/game/thumbnail/handball-icon.png");
        return gamemodel;
    }

    public GameModel getHockeyGame() {
        GameModel gamemodel = new GameModel();
        gamemodel.setId(6L);
        gamemodel.setName("Hockey");
        gamemodel.setImage("https://assets.example/game/thumbnail/hockey-icon1.png");
        return gamemodel;
    }

}
