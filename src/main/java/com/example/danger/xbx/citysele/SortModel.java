package com.example.danger.xbx.citysele;

/**
 * A city in the picker: name, id and the letter it is filed under (A-Z or #).
 */
public class SortModel {

    private String name;
    private String id;
    /**
     * The first character picks the section header and the SideBar lookup in SortCityAdapter, so
     * it must not be empty there.
     */
    private String letters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
