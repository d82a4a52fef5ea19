/*
 * Holds one card layout as final fields, each returned unchanged by an overriding getter, so the
 * values never vary. Only the name and team are drawn. The sport and position flags are false, yet
 * their coordinates are still returned. Unlike the other centred styles, both lines sit near the
 * bottom here: the name at Y 86 with a larger font, then the team just below at Y 92 with a
 * smaller one. Both are full width, centred and white.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle14 extends CardStyle {
    /**
     * Path string returned by getFont, shared with the other style classes.
     */
    private final String Font = "fonts/VerdanaB.ttf";
    /**
     * Android resource ids for this style's frame and mask images, from the generated R class.
     */
    private final int ResourceFrame = R.drawable.card14_frame;
    private final int ResourceMask = R.drawable.card14_mask;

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
     * Y 86 puts the name 6 units above the team at 92, stacking both near the bottom.
     */
    public final double NameY = 86;
    public final double NameScale = 100;
    /**
     * Font 22, larger than the 20 used by other name settings and than this style's TeamFontScale
     * of 16.
     */
    public final int NameFontScale = 22;
    public final int NameColor = Color.WHITE;
    public final int NameGravity = Gravity.CENTER;

    // TEAM SETTINGS
    public final boolean ShowTeam = true;
    public final double TeamX = 0;
    /**
     * Y 92 places the team under the name rather than at the top of the card.
     */
    public final double TeamY = 92;
    public final double TeamScale = 100;
    /**
     * Font 16, matching the smaller team line used by the left-aligned styles.
     */
    public final int TeamFontScale = 16;
    public final int TeamColor = Color.WHITE;
    /**
     * CENTER, like the name, so both lines are centred across the full 0 to 100 span.
     */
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
