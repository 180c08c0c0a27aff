#!/usr/bin/env bash
# Stand-in for the XXL-Job admin: triggers one @XxlJob handler on the executor's embedded server,
# the way the admin does (POST /run with the access token). Usage: stubs/xxl-run.sh NAME [PARAM]
# Settings: XXL_EXECUTOR (default http://127.0.0.1:9999), XXL_TOKEN (default: xxl.job.accessToken of application.yml).
set -euo pipefail
name="${1:?usage: stubs/xxl-run.sh NAME [PARAM]}"
param="${2:-}"
executor="${XXL_EXECUTOR:-http://127.0.0.1:9999}"
token="${XXL_TOKEN:-bcrm-local-token}"
job_id=$(( $(printf '%s' "$name" | cksum | cut -d' ' -f1) % 100000 + 1 ))
now=$(( $(date +%s) * 1000 ))
body=$(python3 -c 'import json,sys; print(json.dumps({"jobId": int(sys.argv[1]), "executorHandler": sys.argv[2], "executorParams": sys.argv[3], "executorBlockStrategy": "SERIAL_EXECUTION", "executorTimeout": 0, "logId": int(sys.argv[4]), "logDateTime": int(sys.argv[4]), "glueType": "BEAN", "glueSource": "", "glueUpdatetime": 0, "broadcastIndex": 0, "broadcastTotal": 1}))' "$job_id" "$name" "$param" "$now")
curl -sS -X POST "$executor/run" -H "Content-Type: application/json" -H "XXL-JOB-ACCESS-TOKEN: $token" -d "$body"
echo
