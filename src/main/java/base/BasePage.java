package base;

public class BasePage {

    public static int ID;
}
