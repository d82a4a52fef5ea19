/*
 * Holds one fixed card layout as constants: the font path, the frame and mask drawables, and for
 * the sport, position, name and team elements where each sits, how big it is, and its colour and
 * alignment. Each overriding getter returns one final field unchanged, so an instance never
 * changes and the getters can be called in any order. The sport, position and team flags are all
 * true. The name and team are stacked on the left near the bottom, with the sport and position
 * marks to their right.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle07 extends CardStyle {
	/**
	 * Path string returned by getFont; it is the same path used by the other style classes.
	 */
	private final String Font = "fonts/VerdanaB.ttf";
    /**
     * Android resource ids from the generated R class, returned by getImgResourceFrame and
     * getImgResourceMask.
     */
    private final int ResourceFrame = R.drawable.card7_frame;
    private final int ResourceMask = R.drawable.card7_mask;

    // SPORT SETTINGS
    public final boolean ShowSport = true;
    /**
     * SportX 86 sits right of the name box's end (NameX 5 + NameScale 75 = 80) and just left of
     * PositionX 88.
     */
    public final double SportX = 86;
    public final double SportY = 90;
    public final double SportScale = 15;

    // POSITION SETTINGS
    public final boolean ShowPosition = true;
    public final double PositionX = 88;
    public final double PositionY = 90.5;
    public final double PositionScale = 25;
    /**
     * This font scale is an int, while the placement values above are doubles; each getter returns
     * its field without conversion.
     */
    public final int PositionFontScale = 24;

    // NAME SETTINGS
    public final double NameX = 5;
    /**
     * NameY 85.5 sits 7 units above TeamY 92.5, so the name line is above the team line. The name
     * also uses the larger font, 20 against 16.
     */
    public final double NameY = 85.5;
    public final double NameScale = 75;
    public final int NameFontScale = 20;
    public final int NameColor = Color.WHITE;
    /**
     * LEFT, the same as TeamGravity, so name and team text both align to their shared X of 5.
     */
    public final int NameGravity = Gravity.LEFT;

    // TEAM SETTINGS
    public final boolean ShowTeam = true;
    public final double TeamX = 5;
    public final double TeamY = 92.5;
    public final double TeamScale = 75;
    public final int TeamFontScale = 16;
    public final int TeamColor = Color.WHITE;
    public final int TeamGravity = Gravity.LEFT;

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
