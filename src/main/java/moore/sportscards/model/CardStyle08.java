/*
 * Holds a fixed card layout as final fields, each returned unchanged by an overriding getter, so
 * the values never change after construction. Only the name and the team are drawn here. showSport
 * and showPosition return false, but the sport and position coordinates are still returned by
 * their getters, so any use of them depends on the caller checking the flag first. The team line
 * sits near the top, nearly full width and centred, in white. The name sits near the bottom in
 * black and is aligned to the right.
 */
package moore.sportscards.model;

import android.graphics.Color;
import android.view.Gravity;

import moore.sportscards.R;

public class CardStyle08 extends CardStyle {
    /**
     * Path string returned by getFont; the other style classes use the same path.
     */
    private final String Font = "fonts/VerdanaB.ttf";
    /**
     * Android resource ids for this style's frame and mask images, taken from the generated R
     * class.
     */
    private final int ResourceFrame = R.drawable.card8_frame;
    private final int ResourceMask = R.drawable.card8_mask;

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
    public final double NameX = 15;
    public final double NameY = 90;
    public final double NameScale = 75;
    public final int NameFontScale = 20;
    /**
     * Black, unlike the white team text, so the two lines differ in colour on this card.
     */
    public final int NameColor = Color.BLACK;
    public final int NameGravity = Gravity.RIGHT;

    // TEAM SETTINGS
    public final boolean ShowTeam = true;
    /**
     * TeamX 4 with TeamScale 90 gives 4 + 90 = 94, leaving 4 at the left and 6 at the right.
     * CENTER gravity centres the text within whatever box these values define.
     */
    public final double TeamX = 4;
    /**
     * Y 3 places the team near the top, while NameY 90 places the name near the bottom.
     */
    public final double TeamY = 3;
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
