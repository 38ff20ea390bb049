// Stands in for the response code of Firebase Installations' token result (the SDK is not served
// here); app.token.TokenResult only holds and compares it.
package app.token;

public final class MediaClickLambda {
}
