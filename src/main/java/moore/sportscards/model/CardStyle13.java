/*
 * Holds one card layout as final constant fields, each returned unchanged by an overriding getter,
 * so an instance is effectively immutable. Only the name and team are drawn. The sport and
 * position flags are false, though their getters still return coordinates. Both lines span the
 * full width and are centred, in white: the team line near the top and the name near the bottom.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle13 extends CardStyle {
    /**
     * Path string returned by getFont, the same as in the other style classes.
     */
    private final String Font = "fonts/VerdanaB.ttf";
    /**
     * Android resource ids from the generated R class for this style's frame and mask drawables.
     */
    private final int ResourceFrame = R.drawable.card13_frame;
    private final int ResourceMask = R.drawable.card13_mask;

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
     * Y 90 near the bottom, while TeamY 3 is near the top.
     */
    public final double NameY = 90;
    public final double NameScale = 100;
    /**
     * The name font is 20, smaller than the team's 25.
     */
    public final int NameFontScale = 20;
    public final int NameColor = Color.WHITE;
    public final int NameGravity = Gravity.CENTER;

    // TEAM SETTINGS
    public final boolean ShowTeam = true;
    public final double TeamX = 0;
    /**
     * Y 3 puts the team at the top of the card.
     */
    public final double TeamY = 3;
    public final double TeamScale = 100;
    public final int TeamFontScale = 25;
    /**
     * White, matching NameColor, so both text lines share one colour.
     */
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
