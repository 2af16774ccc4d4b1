package com.telterel.zanst.zanstbohamwan;

/**
 * One row of the glossary table PRODUCT: the band (chapter), the term and its definition.
 */
public class Product {
    private int id;
    private String band;
    private String zarawaka;
    private String penasaka;

    public Product(int id, String band, String zarawaka, String penasaka) {
        this.id = id;
        this.band = band;
        this.zarawaka = zarawaka;
        this.penasaka = penasaka;
    }

    public int getId() {
        return id;
    }

    public String getBand() {
        return band;
    }

    public String getZarawaka() {
        return zarawaka;
    }

    public String getPenasaka() {
        return penasaka;
    }
}
