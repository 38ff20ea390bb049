package wl

/* Retrofit's HTTP annotations under their minified names. */

typealias f_2 = retrofit2.http.GET
typealias o_2 = retrofit2.http.POST
typealias s_2 = retrofit2.http.Path
