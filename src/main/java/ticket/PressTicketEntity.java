package ticket;

import java.util.Objects;

/** A row of PressTicket (the second database): the ticket the press service gave for a press item. */
public final class PressTicketEntity {
    public final String pressId;
    public final String ticketId;

    public PressTicketEntity(String pressId, String ticketId) {
        this.pressId = pressId;
        this.ticketId = ticketId;
    }

    public String getPressId() {
        return pressId;
    }

    public String getTicketId() {
        return ticketId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PressTicketEntity && Objects.equals(pressId, ((PressTicketEntity) o).pressId)
                && Objects.equals(ticketId, ((PressTicketEntity) o).ticketId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pressId, ticketId);
    }
}
