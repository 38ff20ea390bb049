package qg;

/**
 * A page view's loading progress (minified name): y is the percent, 0 to 100, that the view
 * draws; l1_2 id 13 sets it from a fraction and redraws the view.
 */
public class b_2 {
    public int y;
}
