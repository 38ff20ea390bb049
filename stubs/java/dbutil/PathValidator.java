// Stands in for Firebase Realtime Database's path validation (the SDK is not served here): a path
// may not hold '.', '#', '$', '[' or ']'.
package dbutil;

import database.DatabaseException;

public final class PathValidator {
    private PathValidator() {
    }

    public static void validate(String path) {
        if (path.matches(".*[\\[\\].#$].*")) {
            throw new DatabaseException("Invalid Firebase Database path: " + path);
        }
    }
}
