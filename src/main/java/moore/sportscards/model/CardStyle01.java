/*
 * Supplies the fixed layout for the first card style: a bold font file, frame and mask drawables,
 * and position, scale, font size, color and gravity values for the sport, position, name and team
 * labels.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle01 extends CardStyle {

    public String getFont() { return "fonts/VerdanaB.ttf"; }

    public int getImgResourceFrame() {
        return R.drawable.card1_frame;
    }
    public int getImgResourceMask() {
        return R.drawable.card1_mask;
    }

    public boolean showSport() {
        return true;
    }
    /**
     * Sport and position share the same X, and their Y values are half a unit apart.
     */
    public double getSportX() {
        return 82.0;
    }
    public double getSportY() {
        return 89.5;
    }
    public double getSportScale() {
        return 15;
    }

    public boolean showPosition() { return true; }
    public double getPositionX() {
        return 82.0;
    }
    public double getPositionY() {
        return 90;
    }
    public double getPositionScale() {
        return 15;
    }
    public int getPositionFontScale() {
        return 24;
    }

    public double getNameX() { return 7.0; }
    public double getNameY() { return 90; }
    public double getNameScale() {
        return 85;
    }
    public int getNameFontScale() {
        return 24;
    }
    public int getNameColor() { return Color.WHITE; }
    public int getNameGravity() { return Gravity.LEFT; }

    /**
     * showTeam returns false here, yet the team getters still return values, and getTeamRotation
     * returns 37 instead of the base default of 0.
     */
    public boolean showTeam() {
        return false;
    }
    public double getTeamX() {
        return 50;
    }
    public double getTeamY() {
        // Unlike the other coordinates in this style, this one is negative.
        return -16.0;
    }
    public double getTeamScale() {
        return 50;
    }
    public int getTeamFontScale() {
        return 18;
    }
    public int getTeamRotation() { return 37; }
    public int getTeamColor() {
        return Color.WHITE;
    }
    public int getTeamGravity() {
        return Gravity.CENTER;
    }
}
