/*
 * Declares what a card style must provide. There are five Calculate methods returning long values
 * from sizes, plus the font path and the frame and mask image ids. For the sport, position, name
 * and team elements it declares X, Y, scale and rotation getters, with show flags for all but the
 * name, and font scale, colour or gravity where an element has them.
 */
package moore.sportscards.model;

public interface ICardStyle {
    long CalculateScaleValue(double maxSize, double imgSize);
    long CalculateScaleValueMode2(double maxSize, double imgSize);
    long CalculatePlacementMode2(double maxSize, double imgSize);
    /**
     * Only this method takes a third pctScale argument. CalculateFontScale takes pctScale first
     * and imgSize second, unlike the maxSize-first order of the others.
     */
    long CalculatePlacement(double maxSize, double imgSize, double pctScale);
    long CalculateFontScale(double pctScale, double imgSize);

    String getFont();
    int getImgResourceFrame();
    int getImgResourceMask();

    /**
     * Show Sport
     */
    boolean showSport();
    double getSportX();
    double getSportY();
    double getSportScale();
    int getSportRotation();

    /**
     * Show Position
     */
    boolean showPosition();
    double getPositionX();
    double getPositionY();
    double getPositionScale();
    int getPositionFontScale();
    int getPositionRotation();

    /**
     * The name has no show flag, unlike sport, position and team.
     */
    double getNameX();
    double getNameY();
    double getNameScale();
    int getNameFontScale();
    int getNameColor();
    int getNameRotation();
    int getNameGravity();

    /**
     * Show Team
     */
    boolean showTeam();
    int getTeamGravity();
    int getTeamRotation();
    double getTeamX();
    double getTeamY();
    double getTeamScale();
    int getTeamFontScale();
    int getTeamColor();
}
