/*
 * Plain data holder for one card, filled either by CardORM from a table row or by callers before
 * CardORM.Save writes it back. It has no logic beyond its getters and setters.
 */
package moore.sportscards.model;

import moore.sportscards.enums.Sport;

public class Card {

    /**
     * Zero, the default for a new object, marks a card that has not been saved yet; Save then
     * inserts the card and sets the generated id.
     */
    private int _id;

    private int _colorPrimary;
    /**
     * ImageComplete and ImageInclude are stored in VARCHAR(255) columns.
     */
    private String _imageComplete;
    private int _imageCompleteId;
    private String _imageInclude;
    private String _playerName;
    /**
     * Persisted as the enum ordinal. It stays null until it is set, and Save throws on a null
     * sport.
     */
    private Sport _sport;
    private String _teamName;
    private String _position;
    /**
     * Stored as a plain integer in the Style column.
     */
    private int _style;

    public int getId() {
        return _id;
    }
    public void setId(int id) {
        _id = id;
    }

    public int getColorPrimary() {
        return _colorPrimary;
    }
    public void setColorPrimary(int colorPrimary) {
        _colorPrimary = colorPrimary;
    }

    public String getImageComplete() {
        return _imageComplete;
    }
    public void setImageComplete(String imageComplete) {
        _imageComplete = imageComplete;
    }

    public int getImageCompleteId() {
        return _imageCompleteId;
    }
    public void setImageCompleteId(int imageCompleteId) {
        _imageCompleteId = imageCompleteId;
    }

    public String getImageInclude() {
        return _imageInclude;
    }
    public void setImageInclude(String imageInclude) {
        _imageInclude = imageInclude;
    }

    public String getPlayerName() {
        return _playerName;
    }
    public void setPlayerName(String playerName) {
        _playerName = playerName;
    }

    public Sport getSport() {
        return _sport;
    }
    public void setSport(Sport sport) {
        _sport = sport;
    }

    public String getTeamName() {
        return _teamName;
    }
    public void setTeamName(String teamName) {
        _teamName = teamName;
    }

    public String getPosition() {
        return _position;
    }
    public void setPosition(String position) {
        _position = position;
    }

    public int getStyle() {
        return _style;
    }
    public void setStyle(int style) {
        _style = style;
    }
}
