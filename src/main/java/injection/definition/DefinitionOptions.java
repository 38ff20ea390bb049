package injection.definition;

/** The old Koin DSL's definition options: create at start, and allow overriding a binding. */
public final class DefinitionOptions {
    public final boolean isCreatedAtStart;
    public final boolean override;

    public DefinitionOptions(boolean isCreatedAtStart, boolean override) {
        this.isCreatedAtStart = isCreatedAtStart;
        this.override = override;
    }
}
