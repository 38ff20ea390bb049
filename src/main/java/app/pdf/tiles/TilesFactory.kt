package app.pdf.tiles

/** Makes the tile executor of PdfTileLoader.tileFactory. */
object TilesFactory : () -> Any? {
    override fun invoke(): Any? = SchedulerFactory.INSTANCE.invoke()
}
