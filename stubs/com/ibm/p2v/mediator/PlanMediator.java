package com.ibm.p2v.mediator;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the hosting application that hands the viewer its plan. The plan of session id
 * X is the file X.csdml in the folder named by the system property planMediator.dir (the temp
 * folder by default); the plan name is X. What the host knows beyond the plan is read from the
 * plain file X.messages beside it, one entry a line, fields separated by "|":
 * <pre>
 * displayable|system name                    a system to show; none listed shows all
 * estimate|system name|value                 the energy estimate of a system
 * messages|info or warning|system name|text  a message (an empty system: the whole plan)
 * ifo|..., slotperf|..., migration|...        the same for the item-not-ordered, slot
 *                                            performance and migration messages
 * </pre>
 */
public class PlanMediator implements Serializable {

  private static final long serialVersionUID = 1L;

  private static final Charset UTF8 = Charset.forName("UTF-8");

  private final String planName;
  private final String xml;
  private final List<String> displayable = new ArrayList<String>();
  private final Map<String, String> estimates = new HashMap<String, String>();
  private final Map<String, List<PlanMessageI>> messages = new HashMap<String, List<PlanMessageI>>();

  private PlanMediator(String planName, String xml) {
    this.planName = planName;
    this.xml = xml;
  }

  /**
   * @param uId the session id the host started the viewer with
   */
  public static PlanMediator getInstance(String uId) throws IOException {
    if (uId == null || uId.indexOf('/') >= 0 || uId.indexOf('\\') >= 0)
      throw new IOException("No plan for session " + uId);
    File dir = new File(System.getProperty("planMediator.dir", System.getProperty("java.io.tmpdir")));
    PlanMediator mediator = new PlanMediator(uId, new String(Files.readAllBytes(new File(dir, uId + ".csdml").toPath()), UTF8));
    File info = new File(dir, uId + ".messages");
    if (info.isFile()) {
      for (String line : Files.readAllLines(info.toPath(), UTF8)) {
        String[] f = line.split("\\|", -1);
        if (f[0].equals("displayable") && f.length == 2)
          mediator.displayable.add(f[1]);
        else if (f[0].equals("estimate") && f.length == 3)
          mediator.estimates.put(f[1], f[2]);
        else if (f.length == 4)
          mediator.add(f[0], new Message(f[1], f[2].length() == 0 ? null : f[2], f[3]));
      }
    }
    return mediator;
  }

  private void add(String list, PlanMessageI message) {
    if (!messages.containsKey(list))
      messages.put(list, new ArrayList<PlanMessageI>());
    messages.get(list).add(message);
  }

  public String getPlanName() {
    return planName;
  }

  public String getXML() {
    return xml;
  }

  public boolean areDisplayableSystemsOn() {
    return !displayable.isEmpty();
  }

  public List<String> getDisplayableSystems() {
    return displayable;
  }

  /** @return the energy estimate of the named system, or null when the host has none */
  public String getEnergyEstimate(String systemName) {
    return estimates.get(systemName);
  }

  public List getMessages() {
    List list = messages.get("messages");
    return list == null ? new ArrayList() : list;
  }

  public List getIFOMessages() {
    return messages.get("ifo");
  }

  public List getSlotPerfMessages() {
    return messages.get("slotperf");
  }

  public List getMigrationMessages() {
    return messages.get("migration");
  }

  private static class Message implements PlanMessageI, Serializable {

    private static final long serialVersionUID = 1L;

    private final String severity;
    private final String system;
    private final String text;

    Message(String severity, String system, String text) {
      this.severity = severity;
      this.system = system;
      this.text = text;
    }

    public String getSourceSystemName() {
      return system;
    }

    public String getSeverity() {
      return severity;
    }

    public String getText() {
      return text;
    }
  }
}
