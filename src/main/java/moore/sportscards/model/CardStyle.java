/*
 * Base for the card style classes. It provides shared rounding helpers that turn sizes and scale
 * values into long results, plus rotation getters that return 0 unless a subclass overrides them.
 */
package moore.sportscards.model;

public abstract class CardStyle implements ICardStyle {

    /**
     * Example: maxSize 100, imgSize 500 and pctScale 15 give (500 - 15) - 500/100 = 480. A maxSize
     * of 0 is treated as 1, which avoids dividing by zero.
     */
    public long CalculatePlacement(double maxSize, double imgSize, double pctScale) {
        return Math.round((imgSize - pctScale) - imgSize / (maxSize == 0 ? 1 : maxSize));
    }

    /**
     * Takes maxSize as a percent of imgSize, so 82 of 500 gives 410. CalculateScaleValueMode2 uses
     * the same formula.
     */
    public long CalculatePlacementMode2(double maxSize, double imgSize) {
        return Math.round((maxSize / 100) * imgSize);
    }

    /**
     * 500 over 100 gives 5, and a maxSize of 0 divides by 1.
     */
    public long CalculateScaleValue(double maxSize, double imgSize) {
        return Math.round((imgSize / (maxSize == 0 ? 1 : maxSize)));
    }

    public long CalculateScaleValueMode2(double maxSize, double imgSize) {
        return Math.round((maxSize / 100) * imgSize);
    }

    /**
     * imgSize 500 with pctScale 24 gives round(0.5 * 24) = 12.
     */
    public long CalculateFontScale(double pctScale, double imgSize) { return Math.round((imgSize / 1000) * pctScale); }

    public int getSportRotation() {
        return 0;
    }

    public int getPositionRotation() {
        return 0;
    }

    public int getNameRotation() {
        return 0;
    }

    public int getTeamRotation() {
        return 0;
    }
}
