/*
 * Fixed layout values for the third card style, with its own font file and drawables. Sport,
 * position and team are all shown, and the name is drawn white and left aligned at font scale 20.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle03 extends CardStyle {

    public String getFont() { return "fonts/Acknowledgement.ttf"; }

    public int getImgResourceFrame() {
        return R.drawable.card3_frame;
    }
    public int getImgResourceMask() {
        return R.drawable.card3_mask;
    }

    public boolean showSport() {
        return true;
    }
    /**
     * Sport and position share an X of 78 and sit one unit apart in Y.
     */
    public double getSportX() {
        return 78;
    }
    public double getSportY() {
        return 83.5;
    }
    public double getSportScale() {
        return 15;
    }

    public boolean showPosition() { return true; }
    public double getPositionX() { return 78; }
    public double getPositionY() {
        return 84.5;
    }
    public double getPositionScale() {
        return 15;
    }
    public int getPositionFontScale() {
        return 24;
    }

    public double getNameX() { return 11.0; }
    /**
     * Name and position share a Y of 84.5.
     */
    public double getNameY() {
        return 84.5;
    }
    public double getNameScale() {
        return 75;
    }
    public int getNameFontScale() {
        return 20;
    }
    public int getNameColor() {
        return Color.WHITE;
    }
    public int getNameGravity() { return Gravity.LEFT; }

    /**
     * The team label is centered at scale 90 with font scale 25, the same team values that styles
     * 04 and 06 use apart from Y.
     */
    public boolean showTeam() {
        return true;
    }
    public double getTeamX() {
        return 4;
    }
    public double getTeamY() {
        return 6;
    }
    public double getTeamScale() {
        return 90;
    }
    public int getTeamFontScale() {
        return 25;
    }
    /**
     * No rotation is overridden, so every label keeps the base default of 0.
     */
    public int getTeamColor() { return Color.WHITE; }
    public int getTeamGravity() {
        return Gravity.CENTER;
    }
}
