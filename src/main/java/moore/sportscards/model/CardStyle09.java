/*
 * Holds a fixed card layout as final fields, each returned unchanged by an overriding getter, so
 * an instance is immutable and the getters may be called in any order. All four elements are
 * drawn: the sport, position and team flags are true. The team line runs across the top, nearly
 * full width and centred. The name sits at the lower left, with the sport and position marks close
 * together at the lower right. Name and team text are both white.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle09 extends CardStyle {
    /**
     * Path string returned by getFont, the same as in the other style classes.
     */
    private final String Font = "fonts/VerdanaB.ttf";
    /**
     * Android resource ids from the generated R class for this style's frame and mask drawables.
     */
    private final int ResourceFrame = R.drawable.card9_frame;
    private final int ResourceMask = R.drawable.card9_mask;

    // SPORT SETTINGS
    public final boolean ShowSport = true;
    /**
     * The sport mark at X 88, Y 89.8 sits just left of and slightly above the position mark at X
     * 90, Y 90.
     */
    public final double SportX = 88;
    public final double SportY = 89.8;
    public final double SportScale = 15;

    // POSITION SETTINGS
    public final boolean ShowPosition = true;
    public final double PositionX = 90;
    public final double PositionY = 90;
    public final double PositionScale = 25;
    /**
     * An int font scale, unlike the double PositionScale; both are handed out unchanged.
     */
    public final int PositionFontScale = 24;

    // NAME SETTINGS
    public final double NameX = 5;
    public final double NameY = 91;
    public final double NameScale = 75;
    public final int NameFontScale = 20;
    public final int NameColor = Color.WHITE;
    /**
     * LEFT keeps the name flush with X 5, while the team line below uses CENTER.
     */
    public final int NameGravity = Gravity.LEFT;

    // TEAM SETTINGS
    public final boolean ShowTeam = true;
    /**
     * TeamX 4 plus TeamScale 90 reaches 94, leaving margins of 4 and 6 at the sides.
     */
    public final double TeamX = 4;
    /**
     * Y 1.8 places the team at the very top, above the 3 used by some other styles.
     */
    public final double TeamY = 1.8;
    public final double TeamScale = 90;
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
