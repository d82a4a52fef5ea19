/*
 * Holds one card layout as final fields, each returned unchanged by an overriding getter, so an
 * instance never changes state. Only the name and team are drawn: showSport and showPosition
 * return false, though those coordinates are still returned. Both lines are full width and
 * centred. The team sits near the top in white and the name near the bottom in black, so the two
 * lines differ in colour.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle16 extends CardStyle {
    /**
     * Path string returned by getFont, shared with the other style classes.
     */
    private final String Font = "fonts/VerdanaB.ttf";
    /**
     * Android resource ids for this style's frame and mask images, from the generated R class.
     */
    private final int ResourceFrame = R.drawable.card16_frame;
    private final int ResourceMask = R.drawable.card16_mask;

    // SPORT SETTINGS
    public final boolean ShowSport = false;
    public final double SportX = 88;
    public final double SportY = 90;
    public final double SportScale = 15;

    // POSITION SETTINGS
    public final boolean ShowPosition = false;
    public final double PositionX = 90;
    public final double PositionY = 90;
    public final double PositionScale = 25;
    public final int PositionFontScale = 24;

    // NAME SETTINGS
    public final double NameX = 0;
    /**
     * Y 88 near the bottom, 85 units below the team at 3.
     */
    public final double NameY = 88;
    public final double NameScale = 100;
    public final int NameFontScale = 20;
    /**
     * Black name text, while TeamColor on this card is white.
     */
    public final int NameColor = Color.BLACK;
    public final int NameGravity = Gravity.CENTER;

    // TEAM SETTINGS
    public final boolean ShowTeam = true;
    public final double TeamX = 0;
    /**
     * Y 3 places the team at the top.
     */
    public final double TeamY = 3;
    public final double TeamScale = 100;
    /**
     * Font 23, slightly below the 25 used for the top team line in several other styles.
     */
    public final int TeamFontScale = 23;
    public final int TeamColor = Color.WHITE;
    public final int TeamGravity = Gravity.CENTER;

    @Override
    public String getFont()
    {
        return Font;
    }
    @Override
    public int getImgResourceFrame() {
        return ResourceFrame;
    }
    @Override
    public int getImgResourceMask() {
        return ResourceMask;
    }

    @Override
    public boolean showSport() {
        return ShowSport;
    }
    @Override
    public double getSportX() {
        return SportX;
    }
    @Override
    public double getSportY() {
        return SportY;
    }
    @Override
    public double getSportScale() {
        return SportScale;
    }


    @Override
    public boolean showPosition() {
        return ShowPosition;
    }
    @Override
    public double getPositionX() {
        return PositionX;
    }
    @Override
    public double getPositionY() {
        return PositionY;
    }
    @Override
    public double getPositionScale() {
        return PositionScale;
    }
    @Override
    public int getPositionFontScale() {
        return PositionFontScale;
    }

    @Override
    public double getNameX() {
        return NameX;
    }
    @Override
    public double getNameY() {
        return NameY;
    }
    @Override
    public double getNameScale() {
        return NameScale;
    }
    @Override
    public int getNameFontScale() {
        return NameFontScale;
    }
    @Override
    public int getNameColor() {
        return NameColor;
    }
    @Override
    public int getNameGravity() {
        return NameGravity;
    }

    @Override
    public boolean showTeam() {
        return ShowTeam;
    }
    @Override
    public int getTeamGravity() {
        return TeamGravity;
    }
    @Override
    public double getTeamX() {
        return TeamX;
    }
    @Override
    public double getTeamY() {
        return TeamY;
    }
    @Override
    public double getTeamScale() {
        return TeamScale;
    }
    @Override
    public int getTeamFontScale() {
        return TeamFontScale;
    }
    @Override
    public int getTeamColor() {
        return TeamColor;
    }



}
