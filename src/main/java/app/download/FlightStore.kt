package app.download

/** [PnrViewModel]'s name for the flight segments' DAO. */
typealias FlightStore = app.dao.FlightDao
