package app.di2

/** Koin's container and component under their minified names (see fl.a_2, fl.c_2). */
typealias a_2 = fl.a_2
typealias c_2 = fl.c_2
