/*
 * Holds one smart play's id and name, filled from the phone's JSON and read through its two
 * getters.
 */
package mobi.quasadex.wear.shared;

public class SmartPlayObject
	{
	private int _SmartPlayId;
	private String _SmartPlayName;

	public int getSmartPlayId()
		{
		return _SmartPlayId;
		}

	public String getSmartPlayName()
		{
		return _SmartPlayName;
		}
	}
