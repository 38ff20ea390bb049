package app.contract

/** AndroidX's StartActivityForResult contract under its minified name. */
typealias c_2 = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
