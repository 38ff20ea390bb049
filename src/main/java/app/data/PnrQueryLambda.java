/*
 * Supplies three single-argument lookups over AppRepository's DAOs, chosen by the type given to
 * the constructor. Type 0 turns a PNR id into observable data for the matching Pnr row. Type 1
 * merges the segment streams of a list of PNRs into one MediatorLiveData and maps it with
 * MappingFunction.ARG4; when the list is empty it observes all flights instead. Any other type
 * observes the segments of one Pnr, which may be null.
 */
package app.data;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.n1_2;

import app.function.UnaryAction;

import helpers.KotlinIntrinsics;

import java.util.List;

import lambdas.Lambda;

import app.ui.util.ViewUtils;

import app.flights.MappingFunction;

import room.RoomQuery;
import room.TrackingLiveData;

import app.dao.FlightDao;
import app.dao.FlightQueryCallable;
import app.dao.PnrDao;
import app.dao.UserQueryCallable;

import app.booking.Pnr;

public final class PnrQueryLambda extends Lambda implements UnaryAction {
    public final int type;
    public final AppRepository filterScope;

    public PnrQueryLambda(AppRepository appRepository, int i) {
        super(1);
        this.type = i;
        this.filterScope = appRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                String str = (String) obj;
                KotlinIntrinsics.checkNotNullParameter(str, "it");
                PnrDao pnrDao = this.filterScope.getPnrDao();
                pnrDao.getClass();
                RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM Pnr WHERE id = ?");
                query.bindString(1, str);
                // The live data is registered on the Pnr table, so Room re-runs the query whenever
                // that table changes.
                return pnrDao.database.invalidationTracker.createLiveData(new String[]{"Pnr"}, new UserQueryCallable(pnrDao, query, 0));
            }
            case 1: {
                List list = (List) obj;
                KotlinIntrinsics.checkNotNullParameter(list, "pnrs");
                MediatorLiveData mediatorLiveData = new MediatorLiveData();
                // Each PNR adds its own segment source, so a list of three PNRs feeds three
                // sources into the one mediator.
                for (Pnr pnr : (List<Pnr>) list) {
                    TrackingLiveData source = this.filterScope.getSegmentDao().observeByPnrId(pnr.id);
                    n1_2 callback = new n1_2(mediatorLiveData, 1);
                    mediatorLiveData.addSource(source, new m1_2(2, callback));
                }
                // With no PNRs the loop adds no source, so the whole Flight table is observed
                // instead.
                if (list.isEmpty()) {
                    FlightDao flightDao = this.filterScope.getSegmentDao();
                    flightDao.getClass();
                    RoomQuery query = RoomQuery.acquire(0, "SELECT * FROM Flight");
                    TrackingLiveData source = flightDao.database.invalidationTracker.createLiveData(new String[]{"Flight"}, new FlightQueryCallable(flightDao, query, 0));
                    n1_2 callback = new n1_2(mediatorLiveData, 2);
                    mediatorLiveData.addSource(source, new m1_2(2, callback));
                }
                return ViewUtils.map(mediatorLiveData, MappingFunction.ARG4);
            }
            default: {
                Pnr pnr = (Pnr) obj;
                FlightDao segmentDao = this.filterScope.getSegmentDao();
                String id;
                // A null Pnr or a null id falls back to an empty id, so observeByPnrId always
                // receives a non-null string.
                if (pnr == null || (id = pnr.id) == null) {
                    id = "";
                }
                return segmentDao.observeByPnrId(id);
            }
        }
    }
}
