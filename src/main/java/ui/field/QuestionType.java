package ui.field;

/** Kinds of feedback form field, each with the type name it has in the form's JSON. */
public enum QuestionType {
    MOOD("mood"),
    STAR("star"),
    SCREENSHOT("screenshot"),
    EMAIL("email"),
    TEXT("textArea");

    public final String jsonType;

    QuestionType(String jsonType) {
        this.jsonType = jsonType;
    }
}
