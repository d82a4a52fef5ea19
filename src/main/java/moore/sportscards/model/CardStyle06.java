/*
 * Fixed layout values for the sixth card style: sport and position hidden, black left-aligned name
 * text, and a white centered team label.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle06 extends CardStyle {

    public String getFont() { return "fonts/VerdanaB.ttf"; }

    public int getImgResourceFrame() {
        return R.drawable.card6_frame;
    }
    public int getImgResourceMask() {
        return R.drawable.card6_mask;
    }

    /**
     * Sport and position are hidden, but their getters still return the same coordinates as style
     * 05, with a position font scale of 26 instead of 24.
     */
    public boolean showSport() {
        return false;
    }
    public double getSportX() {
        return 22.0;
    }
    public double getSportY() {
        return 90;
    }
    public double getSportScale() {
        return 15;
    }

    public boolean showPosition() {
        return false;
    }
    public double getPositionX() {
        return 22.0;
    }
    public double getPositionY() {
        return 90;
    }
    public double getPositionScale() {
        return 15;
    }
    public int getPositionFontScale() {
        return 26;
    }

    public double getNameX() {
        return 18;
    }
    public double getNameY() {
        return 85;
    }
    public double getNameScale() {
        return 75;
    }
    public int getNameFontScale() {
        return 24;
    }
    /**
     * The name text is black as in style 02, but left aligned.
     */
    public int getNameColor() {
        return Color.BLACK;
    }
    public int getNameGravity() {
        return Gravity.LEFT;
    }

    public boolean showTeam() {
        return true;
    }
    /**
     * The team label uses X 4, scale 90 and font scale 25 as styles 03 and 04 do, with a Y of 8.
     */
    public double getTeamX() {
        return 4;
    }
    public double getTeamY() {
        return 8;
    }
    public double getTeamScale() {
        return 90;
    }
    public int getTeamFontScale() {
        return 25;
    }
    /**
     * No rotation is overridden, so every label stays at the base default of 0.
     */
    public int getTeamGravity() {
        return Gravity.CENTER;
    }
    public int getTeamColor() {
        return Color.WHITE;
    }
}
