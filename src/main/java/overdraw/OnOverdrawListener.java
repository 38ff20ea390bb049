package overdraw;

/** A renderer that can be switched off while something else draws over the page. */
public interface OnOverdrawListener {
    void deactivate();
}
