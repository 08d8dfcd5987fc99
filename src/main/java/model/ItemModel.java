package model;

/**
 * One row of an ItemAdapter. Java binders read type and data, Kotlin binders first/second/third.
 */
public class ItemModel {

    public int type;
    public Object data;
    public Object first, second, third;

    public ItemModel(int type) {
        this.type = type;
    }

    public ItemModel(int type, Object first) {
        this.type = type;
        this.first = first;
    }
}
