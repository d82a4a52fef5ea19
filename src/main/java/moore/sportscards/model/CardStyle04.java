/*
 * Fixed layout values for the fourth card style. It uses the same font file as styles 01, 05 and
 * 06, its own drawables, and white labels, with every element shown.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle04 extends CardStyle {

    public String getFont() { return "fonts/VerdanaB.ttf"; }

    public int getImgResourceFrame() {
        return R.drawable.card4_frame;
    }
    public int getImgResourceMask() {
        return R.drawable.card4_mask;
    }

    public boolean showSport() {
        return true;
    }
    public double getSportX() {
        return 88.0;
    }
    public double getSportY() {
        return 91;
    }
    public double getSportScale() {
        return 15;
    }

    public boolean showPosition() { return true; }
    /**
     * Position sits at X 90, two units right of sport, and uses scale 25 where sport uses 15.
     */
    public double getPositionX() {
        return 90;
    }
    public double getPositionY() {
        return 91.5;
    }
    public double getPositionScale() {
        return 25;
    }
    public int getPositionFontScale() {
        return 24;
    }

    /**
     * The name starts at X 5 and is left aligned at font scale 20.
     */
    public double getNameX() {
        return 5;
    }
    public double getNameY() {
        return 92;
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

    public boolean showTeam() {
        return true;
    }
    public double getTeamX() {
        return 4;
    }
    public double getTeamY() {
        // The team label uses X 4, scale 90 and font scale 25 as in styles 03 and 06; only Y
        // differs.
        return 3;
    }
    public double getTeamScale() {
        return 90;
    }
    public int getTeamFontScale() {
        return 25;
    }
    public int getTeamColor() { return Color.WHITE; }
    public int getTeamGravity() {
        return Gravity.CENTER;
    }
}
