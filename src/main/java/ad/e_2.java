package ad;

/** Firebase's ObjectEncoderContext (not served): where an ObjectEncoder writes the fields. */
public interface e_2 {
}
