/*
 * Checks that Gson maps server JSON onto the models. Each known pay_key turns on exactly one
 * gateway flag. The games reply also yields four games that are not in its JSON. The single-quoted
 * JSON parses because Gson reads it leniently.
 */
package com.app.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.app.model.webresponsemodel.GamesResponseModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

public class ServerJsonTest {

    @Test
    public void paymentOptionSelectsItsGatewayByExactKey() {
        List<PaymentOptionModel> options = new Gson().fromJson("[{'pay_key':'EASEBUZZ','pay_value':'Easebuzz',"
                + "'is_default':'1','pay_logo':'easebuzz.png'},{'pay_key':'PAYTM'},{'pay_key':'CASHFREE'},"
                + "{'pay_key':'PAYU'},{'pay_key':'SABPAISA'},{'pay_key':'PHONEPE'},{'pay_key':'payu'}]",
                new TypeToken<List<PaymentOptionModel>>() {}.getType());
        PaymentOptionModel first = options.get(0);
        assertEquals("Easebuzz", first.getPay_value());
        assertEquals("1", first.getIs_default());
        assertEquals("easebuzz.png", first.getPay_logo());

        // The six options line up with the order of the selected array, so option i must turn on
        // flag i alone. The seventh, lower-case payu, must turn on none, which makes the key match
        // case-sensitive.
        for (int i = 0; i < options.size(); i++) {
            PaymentOptionModel option = options.get(i);
            boolean[] selected = {option.isEasebuzzSelected(), option.isPayTmSelected(), option.isCashfreeSelected(),
                    option.isPayuSelected(), option.isSabPaisaSelected(), option.isPhonePeSelected()};
            boolean[] expected = new boolean[6];
            if (i < 6)
                expected[i] = true;
            // The pay_key is the failure message, so a failing assertion names the option that
            // broke.
            assertArrayEquals(option.getPay_key(), expected, selected);
        }
    }

    @Test
    public void gamesReplyWithItsFixedExtraGames() {
        GamesResponseModel games = new Gson().fromJson("{'error':false,'message':'Games','data':["
                + "{'id':2,'name':'Cricket','image':'cricket.png'},{'id':3,'name':'Football','image':'football.png'}]}",
                GamesResponseModel.class);
        assertFalse(games.isError());
        assertEquals("Games", games.getMessage());
        assertEquals(2, games.getData().size());
        GameModel football = games.getData().get(1);
        assertEquals(3L, football.getId());
        assertEquals("Football", football.getName());
        assertEquals("football.png", football.getImage());

        // These four come from GamesResponseModel itself, not from the JSON. They have ids 1, 4, 5
        // and 6, and each image is its file name under the same thumbnail prefix.
        GameModel[] extras = {games.getKabbadiGame(), games.getBaseBallGame(), games.getHandBallGame(), games.getHockeyGame()};
        long[] ids = {1, 4, 5, 6};
        String[] names = {"Kabbadi", "BaseBall", "HandBall", "Hockey"};
        String[] images = {"kabbadi-icon1.png", "Baseball-icon.png", "handball-icon.png", "hockey-icon1.png"};
        for (int i = 0; i < extras.length; i++) {
            assertEquals(ids[i], extras[i].getId());
            assertEquals(names[i], extras[i].getName());
            assertEquals("https://assets.example/game/thumbnail/" + images[i], extras[i].getImage());
        }
    }
}
