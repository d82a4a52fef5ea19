/*
 * Checks CardStyle01's arithmetic with worked values: 50% of 800 is 400, 75% of 200 is 150, 1000
 * split by 200 is 5 while a divisor of 0 acts as 1, and font 24 on a card 1500 high becomes 36.
 */
package moore.sportscards;

import org.junit.Test;

import moore.sportscards.model.CardStyle;
import moore.sportscards.model.CardStyle01;

import static org.junit.Assert.assertEquals;

public class CardStyleTest {

    private final CardStyle style = new CardStyle01();

    @Test
    public void placementAndWidthsArePercentagesOfTheCard() {
        assertEquals(400, style.CalculatePlacementMode2(50, 800));
        assertEquals(150, style.CalculateScaleValueMode2(75, 200));
    }

    @Test
    public void scaleDividesTheCardAndTreatsZeroAsOne() {
        assertEquals(5, style.CalculateScaleValue(200, 1000));
        assertEquals(1000, style.CalculateScaleValue(0, 1000));
    }

    @Test
    public void fontScaleGrowsWithTheCardHeight() {
        assertEquals(36, style.CalculateFontScale(24, 1500));
    }
}
