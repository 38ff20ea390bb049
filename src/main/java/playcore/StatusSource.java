package playcore;

/** Stands in for Play Core's source of install state updates. */
public interface StatusSource {
}
