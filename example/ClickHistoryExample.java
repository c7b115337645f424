/*
 * Plays the web framework's part for the plug-in, and no more: finds the EndUserMonitoringService through
 * ServiceLoader and, for each line of standard input (one click), calls it at the click's start and at its end.
 * A line holds comma-separated fields in the order of UserActivityInfo's constructor, then EventInfo's; an empty
 * field is no value, and a line whose event fields are all empty has no event info.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;
import java.util.ServiceLoader;
import java.util.logging.Logger;

import oracle.adf.view.rich.monitoring.EndUserMonitoringService;
import oracle.adf.view.rich.monitoring.UserActivityInfo;

public class ClickHistoryExample {

  /** Held, as the framework's logging configuration holds it, so that its handlers and level apply. */
  private static final Logger EUM_LOGGER = Logger.getLogger("oracle.clickhistory.EUM");

  public static void main(String[] args) throws Exception {
    // The first provider ServiceLoader finds is used; with none registered, next() throws
    // NoSuchElementException.
    final EndUserMonitoringService service = ServiceLoader.load(EndUserMonitoringService.class).iterator().next();
    if(!service.isMonitoringServiceEnabled()){
      System.err.println("The click monitoring service is switched off.");
      return;
    }
    final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for(String line; (line = in.readLine()) != null; ){
      // A limit of -1 keeps trailing empty fields, and copyOf pads to 16 with nulls and drops any
      // beyond: "1000,1600" gives two values and fourteen nulls.
      final String[] f = Arrays.stream(Arrays.copyOf(line.split(",", -1), 16))
          .map(v -> v == null || v.isEmpty() ? null : v).toArray(String[]::new);
      final UserActivityInfo.EventInfo event = Arrays.stream(f, 8, 16).allMatch(Objects::isNull) ? null
          : new UserActivityInfo.EventInfo(f[ 8 ], f[ 9 ], f[ 10 ], f[ 11 ], f[ 12 ], f[ 13 ], f[ 14 ], f[ 15 ]);
      final UserActivityInfo info =
          new UserActivityInfo(f[ 0 ], f[ 1 ], f[ 2 ], f[ 3 ], f[ 4 ], f[ 5 ], f[ 6 ], f[ 7 ], event);
      // The raw line is passed as the request; the same info then ends the click.
      service.logUserActivity(line, info);
      service.logUserActivity(info);
    }
  }

}
