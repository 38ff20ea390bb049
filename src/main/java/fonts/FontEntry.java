package fonts;

/** A font found by a font provider: its weight and whether it is italic. */
public class FontEntry {
    public int weight;
    public boolean italic;
}
