/*
 * Lists the sports a card can show. Each constant's value equals its declaration position, and
 * stored cards rely on that order through the ordinal.
 */
package moore.sportscards.enums;

public enum Sport {
    None(0),
    Baseball(1),
    Basketball(2),
    Bowling(3),
    Football(4),
    Golf(5),
    Hockey(6),
    Soccer(7),
    Tennis(8),
    Volleyball(9),
    Cricket(10),
    Dance(11),
    MartialArts(12),
    Racing(13);

    private final int value;

    Sport(int value) {
        this.value = value;
    }

    public int getValue() { return this.value; }
}
