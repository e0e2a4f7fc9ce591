package com.ibm.p2v.viewer.util;

import com.ibm.p2v.mediator.PlanMediator;
import com.ibm.p2v.mediator.PlanMessageI;
import com.ibm.p2v.viewer.log.Logging;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Collects the hosting application's messages about the plan that the messages page and its text
 * report show.
 */
public class MessagesUtils
{
	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";

	/**
	 * MRI keys of the titles of the message groups, in the order getMessageGroups returns them.
	 * The general messages come first and have no title of their own.
	 */
	public static final String[] GROUP_TITLES = { null, "IFOMessages", "SlotPerfMessages", "MigrationMessages" };

	/**
	 * The "id" parameter is the plan name for all messages or a system name for that system's.
	 *
	 * @return the name of the system whose messages are asked for, or null for the whole plan
	 */
	public static String getSystemName(HttpServletRequest request)
	{
		String id = request.getParameter("id");
		if (id == null || id.equals(request.getSession().getAttribute("plan")))
			return null;
		return id;
	}

	/**
	 * Returns the general, item-not-ordered, slot performance and migration messages, one list
	 * each, never null. A list holds the messages of the named system, or all of them when
	 * systemName is null, less those of systems the mediator does not display.
	 */
	public static List[] getMessageGroups(PlanMediator pm, String systemName)
	{
		if (Logging.isLoggable(Logging.INFO))
			Logging.entry(MessagesUtils.class, "getMessageGroups", new Object[]{pm, systemName}, Logging.INFO);

		List[] all = { pm.getMessages(), pm.getIFOMessages(), pm.getSlotPerfMessages(), pm.getMigrationMessages() };
		List displayableSystems = null;
		if (pm.areDisplayableSystemsOn() && pm.getDisplayableSystems() != null && pm.getDisplayableSystems().size() > 0)
			displayableSystems = pm.getDisplayableSystems();

		List[] groups = new List[all.length];
		for (int g = 0; g < all.length; g++)
		{
			groups[g] = new ArrayList();
			for (int i = 0; all[g] != null && i < all[g].size(); i++)
			{
				PlanMessageI msg = (PlanMessageI) all[g].get(i);
				String source = msg.getSourceSystemName();
				// plan-wide messages belong to no system and are shown with the whole plan only
				if (systemName != null && !systemName.equals(source))
					continue;
				if (source != null && displayableSystems != null && !displayableSystems.contains(source))
					continue;
				groups[g].add(msg);
			}
		}

		if (Logging.isLoggable(Logging.INFO))
			Logging.exit(MessagesUtils.class, "getMessageGroups", groups, Logging.INFO);
		return groups;
	}

	/**
	 * @return the MRI key of the label of the message's severity
	 */
	public static String getSeverityKey(PlanMessageI msg)
	{
		return PlanMessageI.WARNING.equals(msg.getSeverity()) ? "Warning" : "Information";
	}

	/**
	 * @return the message's text, after the name of its system when all the plan's messages are
	 *         shown (systemName null)
	 */
	public static String getText(PlanMessageI msg, String systemName)
	{
		if (systemName == null && msg.getSourceSystemName() != null)
			return msg.getSourceSystemName() + ": " + msg.getText();
		return msg.getText();
	}
}
