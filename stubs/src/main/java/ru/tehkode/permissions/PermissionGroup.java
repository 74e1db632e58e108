// Stand-in for a PermissionsEx group.
package ru.tehkode.permissions;

public class PermissionGroup
{
	private final String name;
	private final String ladder;
	
	public PermissionGroup(String[] nameAndLadder)
	{
		name = nameAndLadder[0];
		ladder = nameAndLadder[1];
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getRankLadder()
	{
		return ladder;
	}
}
