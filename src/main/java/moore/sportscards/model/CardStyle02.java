/*
 * Holds the layout values for the second card style. It uses a different font file from style 01,
 * black centered name text, and a team label with a font scale of 42.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle02 extends CardStyle {

    public String getFont() { return "fonts/ArialBD.ttf"; }

    public int getImgResourceFrame() { return R.drawable.card2_frame; }
    public int getImgResourceMask() { return R.drawable.card2_mask; }

    public boolean showSport() { return true; }
    /**
     * Sport and position share an X of 83.7, and their Y values differ by 0.5.
     */
    public double getSportX() { return 83.7; }
    public double getSportY() { return 83.5; }
    public double getSportScale() {
        return 15;
    }

    public boolean showPosition() { return true; }
    public double getPositionX() {
        return 83.7;
    }
    public double getPositionY() {
        return 84;
    }
    public double getPositionScale() {
        return 15;
    }
    public int getPositionFontScale() {
        return 24;
    }

    public double getNameX() { return 12.0; }
    public double getNameY() { return 92.0; }
    public double getNameScale() {
        return 75;
    }
    public int getNameFontScale() { return 28; }
    /**
     * Name text is black and centered here, unlike the left gravity that the other styles use.
     */
    public int getNameColor() { return Color.BLACK; }
    public int getNameGravity() { return Gravity.CENTER; }

    /**
     * All four rotation getters keep the base default of 0 in this style.
     */
    public boolean showTeam() {
        return true;
    }
    public double getTeamX() {
        return 5;
    }
    public double getTeamY() {
        return 6.5;
    }
    public double getTeamScale() {
        return 90;
    }
    public int getTeamFontScale() {
        return 42;
    }
    public int getTeamColor() { return Color.WHITE; }
    public int getTeamGravity() {
        return Gravity.CENTER;
    }
}
