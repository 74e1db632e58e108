// Stand-in for a PermissionsEx user: the GROUP[/LADDER] words of a join line.
package ru.tehkode.permissions;

import java.util.*;
import java.util.stream.Collectors;

/**
 * Groups come from the join words after the second, not from PermissionsEx storage.
 */
public class PermissionUser
{
	private final List<PermissionGroup> groups = new ArrayList<PermissionGroup>();
	
	public PermissionUser(List<String> words)
	{
		for(String word : words.subList(2, words.size()))
			if(!word.startsWith("+"))
				groups.add(new PermissionGroup((word + "/default").split("/")));
	}
	
	public List<PermissionGroup> getGroups()
	{
		return groups;
	}
	
	public List<String> getGroupNames()
	{
		return groups.stream().map(PermissionGroup::getName).collect(Collectors.toList());
	}
}
