/*
 * Fixed layout values for the fifth card style. The sport and position labels are switched off,
 * and the team label uses a rotation of 270 and a negative X.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle05 extends CardStyle {

    public String getFont() { return "fonts/VerdanaB.ttf"; }

    public int getImgResourceFrame() {
        return R.drawable.card5_frame;
    }
    public int getImgResourceMask() {
        return R.drawable.card5_mask;
    }

    /**
     * showSport and showPosition return false, but their coordinate and scale getters still return
     * values.
     */
    public boolean showSport() { return false; }
    public double getSportX() {
        return 22.0;
    }
    public double getSportY() {
        return 90;
    }
    public double getSportScale() {
        return 15;
    }

    public boolean showPosition() { return false; }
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
        return 24;
    }

    public double getNameX() {
        return 25;
    }
    public double getNameY() {
        return 88;
    }
    public double getNameScale() {
        return 75;
    }
    public int getNameFontScale() {
        return 24;
    }
    public int getNameColor() {
        return Color.WHITE;
    }
    public int getNameGravity() {
        return Gravity.LEFT;
    }

    public boolean showTeam() {
        return true;
    }
    public double getTeamX() {
        // This X of -40 is below zero, unlike the other values in this style.
        return -40;
    }
    public double getTeamY() {
        return 40;
    }
    /**
     * Scale 100 is the largest team scale among these styles.
     */
    public double getTeamScale() { return 100; }
    public int getTeamFontScale() {
        return 30;
    }
    public int getTeamGravity() {
        return Gravity.CENTER;
    }
    public int getTeamColor() {
        return Color.WHITE;
    }
    /**
     * Overrides the base default of 0.
     */
    public int getTeamRotation() { return 270; }
}
