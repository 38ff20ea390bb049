package functions

/**
 * The screens' mapping functions; kind 15 tells whether the languages screen has at least one
 * language checked.
 */
class LanguageTransform(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        else -> !(value as List<*>?).isNullOrEmpty()
    }
}
