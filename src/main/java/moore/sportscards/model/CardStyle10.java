/*
 * Holds one card layout as constant final fields, each returned unchanged by an overriding getter,
 * so the values are fixed for every instance. Only the name and the team are drawn. showSport and
 * showPosition return false, though their coordinates are still returned on request. Both text
 * lines span the full width (X 0, Scale 100) and are centred. The team sits near the top and the
 * name near the bottom, both in white.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle10 extends CardStyle {
    /**
     * Path string returned by getFont, shared with the other style classes.
     */
    private final String Font = "fonts/VerdanaB.ttf";
    /**
     * Android resource ids for this style's frame and mask images, from the generated R class.
     */
    private final int ResourceFrame = R.drawable.card10_frame;
    private final int ResourceMask = R.drawable.card10_mask;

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
     * NameY 88 sits far below TeamY 5.5, putting the name near the bottom and the team near the
     * top.
     */
    public final double NameY = 88;
    public final double NameScale = 100;
    /**
     * The name font is 20 against the team's 25, so the team line uses the larger size here.
     */
    public final int NameFontScale = 20;
    public final int NameColor = Color.WHITE;
    public final int NameGravity = Gravity.CENTER;

    // TEAM SETTINGS
    public final boolean ShowTeam = true;
    public final double TeamX = 0;
    /**
     * Y 5.5 is lower than the 3 used by several other centred styles.
     */
    public final double TeamY = 5.5;
    public final double TeamScale = 100;
    public final int TeamFontScale = 25;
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
