// Stands in for Firebase Realtime Database's ValueEventListener (the SDK is not served here).
package database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
