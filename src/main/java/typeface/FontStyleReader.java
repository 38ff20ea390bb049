package typeface;

/** Reads the style of a font entry, for picking the closest one to a requested style. */
public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
