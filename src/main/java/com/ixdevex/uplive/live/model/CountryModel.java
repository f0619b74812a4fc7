/*
 * Represents a country entry for a sorted list, holding a name, a code, a number and an isAR flag.
 * It feeds a name-plus-number string to the SortModel parent as the sort name.
 */
package com.ixdevex.uplive.live.model;

import unnamed.SortModel;

public class CountryModel extends SortModel {
    private String name;
    private String code;
    private int number;
    private boolean isAR;

    public CountryModel(String name, String code, int number) {
        this.name = name;
        this.code = code;
        this.number = number;
        // Sets the parent's sort name once, as name, "+", number: for name "France" and number 33
        // it becomes "France+33". Later setters and copy() do not refresh it.
        setfName(name + "+" + number);
    }

    /**
     * Copies number, code and name only; isAR and the parent's sort name keep their current
     * values.
     */
    public void copy(CountryModel mmodel){
        this.number =mmodel.number;
        this.code=mmodel.code;
        this.name=mmodel.name;
    }
    public CountryModel(String name, String code, int number, boolean isAR) {
        this.name = name;
        this.code = code;
        this.number = number;
        setfName(name + "+" + number);
        this.isAR = isAR;
    }
    @Override
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public boolean isAR() {
        return isAR;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public String toString() {
        return "CountryModel{" +
                "name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", number=" + number +
                ", isAR=" + isAR +
                '}';
    }
}
