package htmlview

import android.app.Application

/** The application object the HTML box's view model is made with. */
class OneReaderApplication : Application()
