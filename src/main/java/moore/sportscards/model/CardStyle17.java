/*
 * Holds one card layout as final constant fields, each returned unchanged by an overriding getter,
 * so the getters may be called in any order. All four elements are drawn: the sport, position and
 * team flags are true. The name and team are stacked on the left near the bottom, in white. The
 * sport and position marks sit to their right on the same band.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle17 extends CardStyle {
    /**
     * Path string returned by getFont, the same as in the other style classes.
     */
    private final String Font = "fonts/VerdanaB.ttf";
    /**
     * Android resource ids from the generated R class for this style's frame and mask drawables.
     */
    private final int ResourceFrame = R.drawable.card17_frame;
    private final int ResourceMask = R.drawable.card17_mask;

    // SPORT SETTINGS
    public final boolean ShowSport = true;
    /**
     * SportX 86 lies right of the name box's end (NameX 5 + NameScale 75 = 80) and 2 units left of
     * PositionX 88.
     */
    public final double SportX = 86;
    public final double SportY = 90;
    public final double SportScale = 15;

    // POSITION SETTINGS
    public final boolean ShowPosition = true;
    public final double PositionX = 88;
    /**
     * Y 90.5 puts the position mark half a unit below the sport mark at Y 90.
     */
    public final double PositionY = 90.5;
    public final double PositionScale = 25;
    /**
     * An int font scale alongside the double PositionScale; each getter returns its field as is.
     */
    public final int PositionFontScale = 24;

    // NAME SETTINGS
    public final double NameX = 5;
    /**
     * NameY 87 sits 6 units above TeamY 93, so the name line is above the team line.
     */
    public final double NameY = 87;
    public final double NameScale = 75;
    /**
     * Font 20 for the name against 16 for the team, so the upper line is the larger one.
     */
    public final int NameFontScale = 20;
    public final int NameColor = Color.WHITE;
    /**
     * LEFT, the same as TeamGravity, so both lines align at X 5.
     */
    public final int NameGravity = Gravity.LEFT;

    // TEAM SETTINGS
    public final boolean ShowTeam = true;
    public final double TeamX = 5;
    public final double TeamY = 93;
    /**
     * Scale 75, the same as the name, so team and name share the span 5 to 80.
     */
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
