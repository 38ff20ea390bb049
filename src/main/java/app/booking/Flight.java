/*
 * Carries one flight segment tied to a booking by pnrId. It holds the flight number, origin and
 * destination codes with their cities, departure and arrival times in both local time and UTC, the
 * cabin class, an outdated flag and the carrier code. All fourteen fields are public and mutable,
 * and all of them take part in equals, hashCode and toString in declaration order. Session keeps
 * these in its actualFlights list, whose equality and hash depend on them.
 */
package app.booking;

import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import java.util.Date;

import app.lazy.Assertions;
import app.mlkit.logging.HashUtils;
import app.mlkit.logging.Intrinsics;

public final class Flight {
    public String id;
    public String pnrId;
    public String flightNumber;
    public String origin;
    public String originCity;
    public String destination;
    public String destinationCity;
    public Date departureDateLT;
    public Date arrivalDateLT;
    public Date departureDateUTC;
    public Date arrivalDateUTC;
    public String cabinClass;
    public boolean isOutdated;
    public String carrierCode;

    /**
     * All four dates come from separate new Date() calls, so they may differ by a millisecond. Two
     * default instances are equal only if every call lands on the same millisecond.
     */
    public Flight() {
        this("", "", "", "", "", "", "", new Date(), new Date(), new Date(), new Date(), "", false, "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Flight)) {
            return false;
        }
        Flight flight = (Flight) obj;
        // Local and UTC times are compared separately, so two flights with the same UTC times but
        // different local times are not equal.
        if (!Intrinsics.areEqual(this.id, flight.id) || !Intrinsics.areEqual(this.pnrId, flight.pnrId) || !Intrinsics.areEqual(this.flightNumber, flight.flightNumber) || !Intrinsics.areEqual(this.origin, flight.origin) || !Intrinsics.areEqual(this.originCity, flight.originCity) || !Intrinsics.areEqual(this.destination, flight.destination) || !Intrinsics.areEqual(this.destinationCity, flight.destinationCity) || !Intrinsics.areEqual(this.departureDateLT, flight.departureDateLT) || !Intrinsics.areEqual(this.arrivalDateLT, flight.arrivalDateLT) || !Intrinsics.areEqual(this.departureDateUTC, flight.departureDateUTC) || !Intrinsics.areEqual(this.arrivalDateUTC, flight.arrivalDateUTC) || !Intrinsics.areEqual(this.cabinClass, flight.cabinClass) || this.isOutdated != flight.isOutdated || !Intrinsics.areEqual(this.carrierCode, flight.carrierCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Six nested mixHash calls fold in pnrId first and destinationCity last, on top of
        // id.hashCode() * 31. The full constructor checks id for null, so that direct call is
        // covered.
        int stringsHash = HashUtils.mixHash(this.destinationCity, HashUtils.mixHash(this.destination, HashUtils.mixHash(this.originCity, HashUtils.mixHash(this.origin, HashUtils.mixHash(this.flightNumber, HashUtils.mixHash(this.pnrId, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        // The four dates and carrierCode are dereferenced directly, and the constructor does not
        // check them, so a null in any of them makes hashCode throw NullPointerException.
        int departureLocalHash = (this.departureDateLT.hashCode() + stringsHash) * 31;
        int arrivalLocalHash = (this.arrivalDateLT.hashCode() + departureLocalHash) * 31;
        int departureUtcHash = (this.departureDateUTC.hashCode() + arrivalLocalHash) * 31;
        int arrivalUtcHash = (this.arrivalDateUTC.hashCode() + departureUtcHash) * 31;
        int cabinClassHash = HashUtils.mixHash(this.cabinClass, arrivalUtcHash, 31);
        int outdatedHash = (cabinClassHash + (this.isOutdated ? 1 : 0)) * 31;
        // carrierCode is added last with no multiply after it.
        return this.carrierCode.hashCode() + outdatedHash;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String pnrId = this.pnrId;
        String flightNumber = this.flightNumber;
        String origin = this.origin;
        String originCity = this.originCity;
        String destination = this.destination;
        String destinationCity = this.destinationCity;
        Date departureDateLT = this.departureDateLT;
        Date arrivalDateLT = this.arrivalDateLT;
        Date departureDateUTC = this.departureDateUTC;
        Date arrivalDateUTC = this.arrivalDateUTC;
        String cabinClass = this.cabinClass;
        boolean isOutdated = this.isOutdated;
        String carrierCode = this.carrierCode;
        StringBuilder builder = Assertions.newBuilder("Flight(id=", id, ", pnrId=", pnrId, ", flightNumber=");
        xb_2.r(builder, flightNumber, ", origin=", origin, ", originCity=");
        xb_2.r(builder, originCity, ", destination=", destination, ", destinationCity=");
        builder.append(destinationCity);
        builder.append(", departureDateLT=");
        builder.append(departureDateLT);
        builder.append(", arrivalDateLT=");
        builder.append(arrivalDateLT);
        builder.append(", departureDateUTC=");
        builder.append(departureDateUTC);
        builder.append(", arrivalDateUTC=");
        builder.append(arrivalDateUTC);
        builder.append(", cabinClass=");
        builder.append(cabinClass);
        builder.append(", isOutdated=");
        builder.append(isOutdated);
        builder.append(", carrierCode=");
        builder.append(carrierCode);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only id and pnrId go through Intrinsics.checkNotNull. The Date arguments are stored by
     * reference, so a caller that later mutates one changes this flight's equality and hash,
     * including inside any Session list that holds it.
     */
    public Flight(String id, String pnrId, String flightNumber, String origin, String originCity, String destination, String destinationCity, Date departureDateLT, Date arrivalDateLT, Date departureDateUTC, Date arrivalDateUTC, String cabinClass, boolean isOutdated, String carrierCode) {
        Intrinsics.checkNotNull(id, "id");
        Intrinsics.checkNotNull(pnrId, "pnrId");
        this.id = id;
        this.pnrId = pnrId;
        this.flightNumber = flightNumber;
        this.origin = origin;
        this.originCity = originCity;
        this.destination = destination;
        this.destinationCity = destinationCity;
        this.departureDateLT = departureDateLT;
        this.arrivalDateLT = arrivalDateLT;
        this.departureDateUTC = departureDateUTC;
        this.arrivalDateUTC = arrivalDateUTC;
        this.cabinClass = cabinClass;
        this.isOutdated = isOutdated;
        this.carrierCode = carrierCode;
    }
}
