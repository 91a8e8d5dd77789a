package app.notes.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Hour, minute and day of a date string.
 *
 * Date String in format of dd/MM/yyyy HH:mm:ss | example: 03/07/2021 10:25:00
 */
public final class NoteDateTime {
    public int hour;
    public int minute;
    public String date;

    public NoteDateTime(int hour, int minute, String date) {
        this.hour = hour;
        this.minute = minute;
        this.date = date;
    }

    /**
     * Parses "dd/MM/yyyy HH:mm:ss". For "03/07/2021 10:25:00" this gives hour 10, minute 25 and
     * date "03/07/2021". A parse failure propagates unchecked, so no caller ever sees the 0, 0, ""
     * set first.
     */
    public NoteDateTime(String date) {
        this(0, 0, "");

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Calendar cal = Calendar.getInstance();
            cal.setTime(simpleDateFormat.parse(date));
            // Calendar field 11 is HOUR_OF_DAY (0-23) and field 12 is MINUTE.
            this.hour = cal.get(Calendar.HOUR_OF_DAY);
            this.minute = cal.get(Calendar.MINUTE);

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            this.date = dateFormat.format(cal.getTime());
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
